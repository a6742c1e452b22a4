/*
 * Holds an optional boolean and a repeated list of nested DeviceRecord messages, read from and
 * written to the protocol buffer wire format. Each tag 18 parses one record with
 * DeviceRecord.PARSER and appends it, so records keep their input order. The list is frozen when
 * parsing ends or fails. e() is true only when every record's own e() is true, and it caches the
 * result. d() caches the total size before a() writes the flag and then each record under field 2.
 */
package mobi.lannevel.proto2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceSnapshot extends com.google.a.j implements DeviceSnapshotOrBuilder
{
	
	public static com.google.a.w PARSER = new DeviceSnapshotParser();
	private static final DeviceSnapshot DEFAULT_INSTANCE = new DeviceSnapshot(true);
	
	private byte memoizedIsInitialized;
	private int memoizedSize;
	/**
	 * Bit 1 marks complete as present.
	 */
	int bitField;
	boolean complete;
	/**
	 * Holds the shared empty list by default, a growable list while parsing, and an unmodifiable
	 * wrapper afterwards.
	 */
	List devices;
	
	static
	{
		DEFAULT_INSTANCE.initFields();
	}
	
	DeviceSnapshot(com.google.a.k builder)
	{
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
	}
	private DeviceSnapshot(boolean noInit)
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
	}
	
	public static DeviceSnapshot getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	DeviceSnapshot(com.google.a.f input, com.google.a.i extensionRegistry)
	{
		try
		{
			boolean done = false;
			this.memoizedIsInitialized = -1;
			this.memoizedSize = -1;
			this.initFields();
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
						// 8 = 1 * 8 + 0: field 1 as a varint; if the tag repeats, the last value
						// wins.
						case 8:
							this.bitField |= 1;
							this.complete = input.g();
							continue;
						// 18 = 2 * 8 + 2: each occurrence carries one length-delimited nested
						// record.
						case 18:
							// The first record replaces the immutable default list with an
							// ArrayList, and bit 2 keeps this from happening twice.
							if((mutableBits & 2) != 2)
							{
								this.devices = new ArrayList();
								mutableBits |= 2;
							}
							
							this.devices.add(input.a(DeviceRecord.PARSER, extensionRegistry));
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
					// Frozen on the failure path as well, so a partially read snapshot exposes an
					// unmodifiable list.
					if((mutableBits & 2) == 2)
					{
						this.devices = Collections.unmodifiableList(this.devices);
					}
					
					this.c();
					throw failure;
				}
			}
			
			if((mutableBits & 2) == 2)
			{
				this.devices = Collections.unmodifiableList(this.devices);
			}
			
			this.c();
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public boolean hasComplete()
	{
		return (this.bitField & 1) == 1;
	}
	
	public boolean getComplete()
	{
		return this.complete;
	}
	
	public int getDevicesCount()
	{
		return this.devices.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getDevicesCount() - 1.
	 */
	public DeviceRecord getDevices(int index)
	{
		return (DeviceRecord)this.devices.get(index);
	}
	
	private void initFields()
	{
		this.complete = false;
		this.devices = Collections.emptyList();
	}
	
	@Override
	public final boolean e()
	{
		// An empty list passes. The first record that fails its own check caches 0 and stops the
		// scan, and the flag is never required.
		byte memoized = this.memoizedIsInitialized;
		boolean initialized = true;
		if(memoized != -1)
		{
			if(memoized != 1)
			{
				initialized = false;
			}
			
			return initialized;
		}
		else
		{
			for(int index = 0; index < this.getDevicesCount(); ++index)
			{
				if(!this.getDevices(index).e())
				{
					this.memoizedIsInitialized = 0;
					initialized = false;
					return initialized;
				}
			}
			
			this.memoizedIsInitialized = 1;
			return initialized;
		}
	}
	
	@Override
	public void a(com.google.a.g output) throws IOException
	{
		this.d();
		if((this.bitField & 1) == 1)
		{
			output.a(1, this.complete);
		}
		
		// Records are written in list order, each as its own field 2 entry.
		for(int index = 0; index < this.devices.size(); ++index)
		{
			output.a(2, (com.google.a.t)this.devices.get(index));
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
				size = 0 + com.google.a.g.b(1, this.complete);
			}
			
			// Each record adds its own field 2 contribution; the total is cached and not
			// recomputed afterwards.
			for(int index = 0; index < this.devices.size(); ++index)
			{
				size += com.google.a.g.b(2, (com.google.a.t)this.devices.get(index));
			}
			
			this.memoizedSize = size;
		}
		
		return size;
	}
	
	public static BondedDevicesMessageBuilder newBuilder()
	{
		return BondedDevicesMessageBuilder.create();
	}
	
	/**
	 * Starts from an empty builder and copies the prototype's fields in with mergeFrom.
	 */
	public static BondedDevicesMessageBuilder newBuilder(DeviceSnapshot prototype)
	{
		return newBuilder().mergeFrom(prototype);
	}
	
	public BondedDevicesMessageBuilder toBuilder()
	{
		return newBuilder(this);
	}
	
	// Rethrows any exception unchecked, so the constructor needs no throws clause
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
