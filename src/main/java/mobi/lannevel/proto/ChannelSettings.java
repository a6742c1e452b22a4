/*
 * Holds a message with an optional boolean flag and a repeated list of long values, read from and
 * written to the protocol buffer wire format. The parsing constructor fills the fields tag by tag.
 * It accepts list elements either one per tag or as a packed segment, then freezes the list. d()
 * must run before the writer a(), because it caches the packed byte length that the writer emits
 * as the length prefix. bitField records whether the flag was present, independent of its value.
 */
package mobi.lannevel.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelSettings extends com.google.a.j implements ChannelSettingsOrBuilder
{
	
	public static com.google.a.w PARSER = new ChannelSettingsParser();
	/**
	 * Shared empty instance; its fields are set by the static block below, not by the constructor
	 * it is built with.
	 */
	private static final ChannelSettings DEFAULT_INSTANCE = new ChannelSettings(true);
	
	// Byte length of the packed values, cached by d() for the writer
	private int memoizedDataSize;
	/**
	 * Cache for e(): -1 means not yet computed and 1 means initialized; nothing in this class ever
	 * stores 0.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Stays -1 until d() first computes the size and is never reset, so later changes to the
	 * fields are not reflected in it.
	 */
	private int memoizedSize;
	/**
	 * Bit 1 marks enabled as present.
	 */
	int bitField;
	boolean enabled;
	/**
	 * Holds the shared immutable empty list by default, a growable list while parsing, and an
	 * unmodifiable wrapper afterwards.
	 */
	List values;
	
	static
	{
		DEFAULT_INSTANCE.initFields();
	}
	
	ChannelSettings(com.google.a.k builder)
	{
		super(builder);
		this.memoizedDataSize = -1;
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
	}
	private ChannelSettings(boolean noInit)
	{
		this.memoizedDataSize = -1;
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
	}
	
	public static ChannelSettings getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	ChannelSettings(com.google.a.f input, com.google.a.i extensionRegistry)
	{
		try
		{
			boolean done = false;
			this.memoizedDataSize = -1;
			this.memoizedIsInitialized = -1;
			this.memoizedSize = -1;
			this.initFields();
			// Bit 2 records that values now points at a fresh ArrayList; before that it is the
			// immutable empty list from initFields, which cannot be added to.
			int mutableBits = 0;
			
			while(!done)
			{
				try
				{
					try
					{
						int tag = input.a();
						switch(tag)
						{
						// Tag 0 ends the input.
						case 0:
							done = true;
							continue;
						// Tags are field * 8 + wire type, so 8 is field 1 as a varint; a repeated
						// tag overwrites the earlier flag.
						case 8:
							this.bitField |= 1;
							this.enabled = input.g();
							continue;
						// 16 = 2 * 8 + 0: one unpacked element of field 2, appended in input
						// order.
						case 16:
							if((mutableBits & 2) != 2)
							{
								this.values = new ArrayList();
								mutableBits |= 2;
							}
							
							this.values.add(Long.valueOf(input.e()));
							continue;
						// 18 = 2 * 8 + 2; the outer limit is saved so it can be restored once the
						// segment's elements are read.
						case 18:
							// packed encoding of the same field
							int limit = input.d(input.l());
							// The list is only created when there is data to add, so an empty
							// segment leaves the default list in place; later segments append to
							// the same list.
							if((mutableBits & 2) != 2 && input.p() > 0)
							{
								this.values = new ArrayList();
								mutableBits |= 2;
							}
							
							while(input.p() > 0)
							{
								this.values.add(Long.valueOf(input.e()));
							}
							
							// Restores the saved outer limit so the following tags are read from
							// the rest of the message.
							input.e(limit);
							continue;
						default:
							// Other tags go to the inherited handler; a false result ends the
							// loop.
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
					// Freezes the list on the failure path too, so a partially read message never
					// exposes a growable list.
					if((mutableBits & 2) == 2)
					{
						this.values = Collections.unmodifiableList(this.values);
					}
					
					this.c();
					throw failure;
				}
			}
			
			if((mutableBits & 2) == 2)
			{
				this.values = Collections.unmodifiableList(this.values);
			}
			
			this.c();
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public boolean hasEnabled()
	{
		return (this.bitField & 1) == 1;
	}
	
	public boolean getEnabled()
	{
		return this.enabled;
	}
	
	public List getValuesList()
	{
		return this.values;
	}
	
	private void initFields()
	{
		this.enabled = false;
		this.values = Collections.emptyList();
	}
	
	@Override
	public final boolean e()
	{
		// No field is required, so this always returns true and only ever caches 1.
		boolean initialized = true;
		byte memoized = this.memoizedIsInitialized;
		if(memoized != -1)
		{
			if(memoized != 1)
			{
				initialized = false;
			}
			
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
		// The flag is written whenever its has-bit is set, so an explicitly set false is still
		// sent.
		if((this.bitField & 1) == 1)
		{
			output.a(1, this.enabled);
		}
		
		// Packed form: tag 18, then the byte length cached by d() above, then each value with no
		// tag of its own.
		if(this.getValuesList().size() > 0)
		{
			output.k(18);
			output.k(this.memoizedDataSize);
		}
		
		for(int index = 0; index < this.values.size(); ++index)
		{
			output.a(((Long)this.values.get(index)).longValue());
		}
		
	}
	
	@Override
	public int d()
	{
		int index = 0;
		int size = this.memoizedSize;
		// Example in wire bytes: values [1, 300] take 1 + 2 = 3 data bytes. With enabled set,
		// which costs 2 bytes, the total is 2 + 3 + 1 tag byte + 1 length byte = 7.
		if(size == -1)
		{
			int enabledSize = (this.bitField & 1) == 1 ? com.google.a.g.b(1, this.enabled) + 0 : 0;
			
			int dataSize = 0;
			for(; index < this.values.size(); ++index)
			{
				dataSize = com.google.a.g.b(((Long)this.values.get(index)).longValue()) + dataSize;
			}
			
			size = enabledSize + dataSize;
			// Tag 18 fits in one byte, hence the increment, and the length prefix's own size is
			// added. An empty list adds nothing because the writer then skips the tag and length.
			if(!this.getValuesList().isEmpty())
			{
				++size;
				size += com.google.a.g.e(dataSize);
			}
			
			// Cached so that a() can write it as the packed length without recounting.
			this.memoizedDataSize = dataSize;
			this.memoizedSize = size;
		}
		
		return size;
	}
	
	public static BodyBuilder newBuilder()
	{
		return BodyBuilder.create();
	}
	
	public static BodyBuilder newBuilder(ChannelSettings prototype)
	{
		// Starts from an empty builder and copies the prototype's fields in with mergeFrom.
		return newBuilder().mergeFrom(prototype);
	}
	
	public BodyBuilder toBuilder()
	{
		return newBuilder(this);
	}
	
	// Rethrows any exception unchecked, so the constructor needs no throws clause
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
