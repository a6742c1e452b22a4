/*
 * Wraps a single required long in field 1, read from and written to the protocol buffer wire
 * format. The parsing constructor sets bit 1 of bitField when tag 8 appears. e() reports false
 * until that bit is set and caches its answer. d() caches the encoded size before a() writes, and
 * the value is written only when present.
 */
package mobi.lannevel.proto;

import java.io.IOException;

public final class Timestamp extends com.google.a.j implements TimestampOrBuilder
{
	
	public static com.google.a.w PARSER = new TimestampParser();
	private static final Timestamp DEFAULT_INSTANCE = new Timestamp(true);
	private byte memoizedIsInitialized = -1;
	private int memoizedSize = -1;
	int bitField;
	long value;
	
	static
	{
		DEFAULT_INSTANCE.initFields();
	}
	
	Timestamp(com.google.a.k builder)
	{
		super(builder);
	}
	private Timestamp(boolean noInit)
	{
	}
	public static Timestamp getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	Timestamp(com.google.a.f input, com.google.a.i extensionRegistry)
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
						// 8 = 1 * 8 + 0: field 1 as a varint; if the tag repeats, the last value
						// wins.
						case 8:
							this.bitField |= 1;
							this.value = input.e();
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
	
	public boolean hasValue()
	{
		return (this.bitField & 1) == 1;
	}
	
	public long getValue()
	{
		return this.value;
	}
	
	private void initFields()
	{
		// Sets no has-bit, so input without tag 8 keeps 0 and fails e().
		this.value = 0L;
	}
	
	@Override
	public final boolean e()
	{
		// -1 means not checked yet; the answer is then cached as 0 or 1.
		byte memoized = this.memoizedIsInitialized;
		boolean initialized = true;
		if(memoized != -1)
		{
			if(memoized != 1)
			{
				initialized = false;
			}
			
		}
		else if(!this.hasValue())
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
		if((this.bitField & 1) == 1)
		{
			output.a(1, this.value);
		}
		
	}
	
	@Override
	public int d()
	{
		int size = this.memoizedSize;
		// -1 marks the size as not computed; an absent value gives a size of 0.
		if(size == -1)
		{
			size = 0;
			if((this.bitField & 1) == 1)
			{
				size = 0 + com.google.a.g.b(1, this.value);
			}
			
			this.memoizedSize = size;
		}
		
		return size;
	}
	
	public static FooterBuilder newBuilder()
	{
		return FooterBuilder.create();
	}
	
	/**
	 * Starts from an empty builder and copies the prototype's fields in with mergeFrom.
	 */
	public static FooterBuilder newBuilder(Timestamp prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	public FooterBuilder toBuilder()
	{
		return newBuilder(this);
	}
	
	// Rethrows any exception unchecked, so the constructor needs no throws clause
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
