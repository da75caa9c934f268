/*
 * One ad read from a server JSON object. ADLayout shows logo as the image URL and title as the
 * caption line.
 */
package tsou.lib.bean;

import org.json.JSONObject;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean
{
	private static final long serialVersionUID = 1L;

	private String title;
	private String logo;

	public ADBean(JSONObject json)
	{
		title = json.optString("title");
		logo = json.optString("logo");
	}

	public String getTitle()
	{
		return title;
	}

	public String getLogo()
	{
		return logo;
	}
}
