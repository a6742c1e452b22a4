/*
 * Represents a message with a text name and a boolean, and e() requires both to be present. The
 * parsing constructor sets a has-bit for each field as it reads tags 10 and 16. The name field
 * holds either a String or the library's byte-string type, and each of its two accessors converts
 * it and caches its own form. d() caches the encoded size once, and the writer calls it before
 * writing.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class DeviceLabel extends com.google.a.j implements DeviceLabelOrBuilder
{
	
	public static com.google.a.w PARSER = new DeviceLabelParser();
	private static final DeviceLabel DEFAULT_INSTANCE = new DeviceLabel(true);
	private byte memoizedIsInitialized = -1;
	private int memoizedSize = -1;
	int bitField;
	/**
	 * Holds either a String or com.google.a.d; getAddress() and getNameBytes() switch it between
	 * the two forms.
	 */
	Object name;
	boolean active;
	
	static
	{
		DEFAULT_INSTANCE.initFields();
	}
	
	DeviceLabel(com.google.a.k builder)
	{
		super(builder);
	}
	private DeviceLabel(boolean noInit)
	{
	}
	public static DeviceLabel getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	DeviceLabel(com.google.a.f input, com.google.a.i extensionRegistry)
	{
		try
		{
			this.initFields();
			boolean done = false;
			
			while(!done)
			{
				try
				{
					try
					{
						int tag = input.a();
						switch(tag)
						{
						case 0:
							done = true;
							continue;
						// 10 = 1 * 8 + 2: field 1, length-delimited.
						case 10:
							this.bitField |= 1;
							this.name = input.h();
							continue;
						// 16 = 2 * 8 + 0: field 2 as a varint.
						case 16:
							this.bitField |= 2;
							this.active = input.g();
							continue;
						default:
							if(!this.a(input, extensionRegistry, tag))
							{
								done = true;
							}
							continue;
						}
					}
					catch(com.google.a.n invalid)
					{
						throw invalid.a(this);
					}
					catch(IOException ioException)
					{
						throw (new com.google.a.n(ioException.getMessage())).a(this);
					}
				}
				catch(Throwable failure)
				{
					this.c();
					throw failure;
				}
			}
			
			this.c();
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public boolean hasName()
	{
		return (this.bitField & 1) == 1;
	}
	
	/**
	 * Returns the name as text. A byte form is decoded and cached as a String only when the check
	 * on the bytes passes; otherwise it is decoded again on each call.
	 */
	public String getAddress()
	{
		Object value = this.name;
		if(value instanceof String)
		{
			return (String)value;
		}
		else
		{
			com.google.a.d bytes = (com.google.a.d)value;
			String text = bytes.e();
			if(bytes.f())
			{
				this.name = text;
			}
			
			return text;
		}
	}
	
	/**
	 * Returns the byte form, converting a String once and storing the result so later size checks
	 * and writes reuse it.
	 */
	public com.google.a.d getNameBytes()
	{
		Object value = this.name;
		com.google.a.d bytes;
		if(value instanceof String)
		{
			bytes = com.google.a.d.a((String)value);
			this.name = bytes;
		}
		else
		{
			bytes = (com.google.a.d)value;
		}
		
		return bytes;
	}
	
	public boolean hasActive()
	{
		return (this.bitField & 2) == 2;
	}
	
	public boolean isAutoConnect()
	{
		return this.active;
	}
	
	/**
	 * Defaults set no has-bits, so the empty default name still leaves hasName() false.
	 */
	private void initFields()
	{
		this.name = "";
		this.active = false;
	}
	
	@Override
	public final boolean e()
	{
		// Cached as -1 for unchecked, 0 or 1; it is 1 only when both name and active have their
		// has-bits set.
		byte memoized = this.memoizedIsInitialized;
		boolean initialized = true;
		if(memoized != -1)
		{
			if(memoized != 1)
			{
				initialized = false;
			}
			
		}
		else if(!this.hasName())
		{
			this.memoizedIsInitialized = 0;
			initialized = false;
		}
		else if(!this.hasActive())
		{
			this.memoizedIsInitialized = 0;
			initialized = false;
		}
		else
		{
			this.memoizedIsInitialized = 1;
		}
		
		return initialized;
	}
	
	@Override
	public void a(com.google.a.g output) throws IOException
	{
		this.d();
		// Fields are written in field-number order, and each only when its has-bit is set.
		if((this.bitField & 1) == 1)
		{
			output.a(1, this.getNameBytes());
		}
		
		if((this.bitField & 2) == 2)
		{
			output.a(2, this.active);
		}
		
	}
	
	@Override
	public int d()
	{
		int size = this.memoizedSize;
		if(size == -1)
		{
			size = 0;
			if((this.bitField & 1) == 1)
			{
				// Calls getNameBytes(), which may switch the stored name to its byte form.
				size = 0 + com.google.a.g.b(1, this.getNameBytes());
			}
			
			if((this.bitField & 2) == 2)
			{
				size += com.google.a.g.b(2, this.active);
			}
			
			this.memoizedSize = size;
		}
		
		return size;
	}
	
	public static DeviceLabelBuilder newBuilder()
	{
		return DeviceLabelBuilder.create();
	}
	
	public static DeviceLabelBuilder newBuilder(DeviceLabel prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	public DeviceLabelBuilder toBuilder()
	{
		return newBuilder(this);
	}
	
	// Rethrows any exception unchecked, so the constructor needs no throws clause
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
