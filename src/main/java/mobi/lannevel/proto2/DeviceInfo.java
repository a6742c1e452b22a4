/*
 * Describes a device with an id, a name, a DeviceType, two ints and two repeated lists of longs,
 * read from and written to the protocol buffer wire format. The parsing constructor maps each tag
 * to a field and sets the matching has-bit. It accepts both list fields in unpacked and packed
 * form and freezes the lists when parsing ends or fails. e() requires only the id and rssi fields.
 * d() totals and caches the encoded size, and a() writes the present fields in field-number order,
 * with each list element under its own tag.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceInfo extends com.google.a.j implements DeviceInfoOrBuilder
{
	
	public static com.google.a.w PARSER = new DeviceInfoParser();
	private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo(true);
	
	private byte memoizedIsInitialized;
	private int memoizedSize;
	/**
	 * Has-bits: 1 deviceId, 2 name, 4 deviceType, 8 txPower, 16 rssi; the two lists have no bit.
	 */
	int bitField;
	long deviceId;
	List serviceUuids;
	List addresses;
	/**
	 * Holds a String or com.google.a.d; getNameBytes() switches it to the byte form.
	 */
	Object name;
	DeviceType deviceType;
	int txPower;
	int rssi;
	
	static
	{
		DEFAULT_INSTANCE.initFields();
	}
	
	DeviceInfo(com.google.a.k builder)
	{
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
	}
	private DeviceInfo(boolean noInit)
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
	}
	
	public static DeviceInfo getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	DeviceInfo(com.google.a.f input, com.google.a.i extensionRegistry)
	{
		try
		{
			boolean done = false;
			this.memoizedIsInitialized = -1;
			this.memoizedSize = -1;
			this.initFields();
			// Bits 32 and 64 mark serviceUuids and addresses as fresh ArrayLists; until a bit is
			// set, that list is the shared immutable empty list.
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
						case 0:
							done = true;
							continue;
						// Tags are field * 8 + wire type: 8 is field 1 as a varint, 18 is field 2
						// length-delimited, and 24, 32 and 40 are fields 3 to 5 as varints.
						case 8:
							this.bitField |= 1;
							this.deviceId = input.e();
							continue;
						case 18:
							this.bitField |= 2;
							this.name = input.h();
							continue;
						case 24:
							// An unrecognized number gives null and is dropped, so the has-bit
							// stays clear; for example, 7 leaves deviceType at
							// DEVICE_TYPE_UNKNOWN.
							DeviceType type = DeviceType.forNumber(input.j());
							if(type != null)
							{
								this.bitField |= 4;
								this.deviceType = type;
							}
							continue;
						case 32:
							this.bitField |= 8;
							this.txPower = input.f();
							continue;
						case 40:
							this.bitField |= 16;
							this.rssi = input.f();
							continue;
						// 48 = 6 * 8 + 0: one unpacked element of field 6.
						case 48:
							if((mutableBits & 32) != 32)
							{
								this.serviceUuids = new ArrayList();
								mutableBits |= 32;
							}
							
							this.serviceUuids.add(Long.valueOf(input.e()));
							continue;
						// 50 = 6 * 8 + 2; packed and unpacked elements of field 6 land in the same
						// list in input order.
						case 50:
						{
							// packed encoding of field 6
							int limit = input.d(input.l());
							if((mutableBits & 32) != 32 && input.p() > 0)
							{
								this.serviceUuids = new ArrayList();
								mutableBits |= 32;
							}
							
							while(input.p() > 0)
							{
								this.serviceUuids.add(Long.valueOf(input.e()));
							}
							
							input.e(limit);
							continue;
						}
						// 56 and 58 handle field 7 the same way that 48 and 50 handle field 6.
						case 56:
							if((mutableBits & 64) != 64)
							{
								this.addresses = new ArrayList();
								mutableBits |= 64;
							}
							
							this.addresses.add(Long.valueOf(input.e()));
							continue;
						case 58:
						{
							// packed encoding of field 7
							int limit = input.d(input.l());
							if((mutableBits & 64) != 64 && input.p() > 0)
							{
								this.addresses = new ArrayList();
								mutableBits |= 64;
							}
							
							while(input.p() > 0)
							{
								this.addresses.add(Long.valueOf(input.e()));
							}
							
							input.e(limit);
							continue;
						}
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
					// Both lists are frozen even when parsing fails.
					if((mutableBits & 32) == 32)
					{
						this.serviceUuids = Collections.unmodifiableList(this.serviceUuids);
					}
					
					if((mutableBits & 64) == 64)
					{
						this.addresses = Collections.unmodifiableList(this.addresses);
					}
					
					this.c();
					throw failure;
				}
			}
			
			if((mutableBits & 32) == 32)
			{
				this.serviceUuids = Collections.unmodifiableList(this.serviceUuids);
			}
			
			if((mutableBits & 64) == 64)
			{
				this.addresses = Collections.unmodifiableList(this.addresses);
			}
			
			this.c();
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public boolean hasDeviceId()
	{
		return (this.bitField & 1) == 1;
	}
	
	public long getDeviceId()
	{
		return this.deviceId;
	}
	
	public boolean hasName()
	{
		return (this.bitField & 2) == 2;
	}
	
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
	
	public boolean hasDeviceType()
	{
		return (this.bitField & 4) == 4;
	}
	
	public DeviceType getDeviceType()
	{
		return this.deviceType;
	}
	
	public boolean hasTxPower()
	{
		return (this.bitField & 8) == 8;
	}
	
	public int getTxPower()
	{
		return this.txPower;
	}
	
	public boolean hasRssi()
	{
		return (this.bitField & 16) == 16;
	}
	
	public int getRssi()
	{
		return this.rssi;
	}
	
	public List getServiceUuidsList()
	{
		return this.serviceUuids;
	}
	
	public List getAddressesList()
	{
		return this.addresses;
	}
	
	private void initFields()
	{
		// Defaults set no has-bits, so a parsed message keeps these values with its has-bits clear
		// for every absent field.
		this.deviceId = 0L;
		this.name = "";
		this.deviceType = DeviceType.DEVICE_TYPE_UNKNOWN;
		this.txPower = 0;
		this.rssi = 0;
		this.serviceUuids = Collections.emptyList();
		this.addresses = Collections.emptyList();
	}
	
	@Override
	public final boolean e()
	{
		// Only deviceId and rssi are checked; a missing name, type or txPower still passes. The
		// answer is cached as 0 or 1.
		byte memoized = this.memoizedIsInitialized;
		boolean initialized = true;
		if(memoized != -1)
		{
			if(memoized != 1)
			{
				initialized = false;
			}
			
		}
		else if(!this.hasDeviceId())
		{
			this.memoizedIsInitialized = 0;
			initialized = false;
		}
		else if(!this.hasRssi())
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
		int index = 0;
		this.d();
		if((this.bitField & 1) == 1)
		{
			output.a(1, this.deviceId);
		}
		
		if((this.bitField & 2) == 2)
		{
			output.a(2, this.getNameBytes());
		}
		
		if((this.bitField & 4) == 4)
		{
			// Writes the enum's declared number from getNumber(), not its ordinal.
			output.c(3, this.deviceType.getNumber());
		}
		
		if((this.bitField & 8) == 8)
		{
			output.a(4, this.txPower);
		}
		
		if((this.bitField & 16) == 16)
		{
			output.a(5, this.rssi);
		}
		
		// Elements are written unpacked, each under its own field 6 tag, even if they arrived
		// packed.
		for(int uuidIndex = 0; uuidIndex < this.serviceUuids.size(); ++uuidIndex)
		{
			output.a(6, ((Long)this.serviceUuids.get(uuidIndex)).longValue());
		}
		
		// Field 7 elements are written the same way, reusing the index declared at the top of the
		// method.
		for(; index < this.addresses.size(); ++index)
		{
			output.a(7, ((Long)this.addresses.get(index)).longValue());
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
				size = 0 + com.google.a.g.b(1, this.deviceId);
			}
			
			if((this.bitField & 2) == 2)
			{
				size += com.google.a.g.b(2, this.getNameBytes());
			}
			
			if((this.bitField & 4) == 4)
			{
				size += com.google.a.g.g(3, this.deviceType.getNumber());
			}
			
			if((this.bitField & 8) == 8)
			{
				size += com.google.a.g.e(4, this.txPower);
			}
			
			if((this.bitField & 16) == 16)
			{
				size += com.google.a.g.e(5, this.rssi);
			}
			
			int serviceUuidsSize = 0;
			for(int index = 0; index < this.serviceUuids.size(); ++index)
			{
				serviceUuidsSize += com.google.a.g.b(((Long)this.serviceUuids.get(index)).longValue());
			}
			
			size += serviceUuidsSize;
			// Adds one tag byte per element, since tags 48 and 56 each fit in a single byte.
			// Example: serviceUuids [5, 200] cost 1 + 2 data bytes plus 2 tag bytes, 5 in all.
			size += this.getServiceUuidsList().size() * 1;
			
			int addressesSize = 0;
			for(int index = 0; index < this.addresses.size(); ++index)
			{
				addressesSize = com.google.a.g.b(((Long)this.addresses.get(index)).longValue()) + addressesSize;
			}
			
			size += addressesSize;
			size += this.getAddressesList().size() * 1;
			this.memoizedSize = size;
		}
		
		return size;
	}
	
	public static ActionFoundBuilder newBuilder()
	{
		return ActionFoundBuilder.create();
	}
	
	/**
	 * Starts from an empty builder and copies the prototype's fields in with mergeFrom.
	 */
	public static ActionFoundBuilder newBuilder(DeviceInfo prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	public ActionFoundBuilder toBuilder()
	{
		return newBuilder(this);
	}
	
	// Rethrows any exception unchecked, so the constructor needs no throws clause
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
