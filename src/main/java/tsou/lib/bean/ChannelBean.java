/*
 * One channel read from a server JSON object. Its id is what channel/ID loads and what
 * ListActivity lists, and a missing key becomes an empty string.
 */
package tsou.lib.bean;

import org.json.JSONObject;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean
{
	private static final long serialVersionUID = 1L;

	private String id;
	private String title;
	private String logo;

	public ChannelBean(JSONObject json)
	{
		id = json.optString("id");
		title = json.optString("title");
		logo = json.optString("logo");
	}

	public String getId()
	{
		return id;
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
