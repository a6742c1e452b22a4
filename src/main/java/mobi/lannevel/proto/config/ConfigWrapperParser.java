/*
 * Parser whose b(input, registry) delegates to parseConfig, which builds a ConfigWrapper with the
 * parsing constructor.
 */
package mobi.lannevel.proto.config;

import com.google.a.n;

final class ConfigWrapperParser extends com.google.a.c
{
	
	  public ConfigWrapper parseConfig(com.google.a.f input, com.google.a.i extensionRegistry)
			        throws n
			    { return new ConfigWrapper(input, extensionRegistry); }

			    @Override
			    public Object b(com.google.a.f input, com.google.a.i extensionRegistry)
			        throws n
			    { return parseConfig(input, extensionRegistry); }
}
