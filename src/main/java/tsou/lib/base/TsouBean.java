package tsou.lib.base;

import java.io.Serializable;

/**
 * Base of the data beans; Serializable, so an Intent carries one.
 */
public class TsouBean implements Serializable
{
	private static final long serialVersionUID = 1L;
}
