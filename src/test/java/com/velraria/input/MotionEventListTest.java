package com.velraria.input;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.a.n;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

public class MotionEventListTest {
    private static byte[] twoTouches() {
        MotionEventListBuilder events = MotionEventList.newBuilder();
        events.addEvent(MotionEvent2.newBuilder().setAction(Action.ACTION_DOWN).setActionIndex(-1).setTimeOffset(0)
                .addPointer(Pointer.newBuilder().setPosition(0x00200010).setId(0).build()).build());
        events.addEvent(MotionEvent2.newBuilder().setAction(Action.ACTION_POINTER_DOWN).setActionIndex(1).setTimeOffset(16)
                .addPointer(Pointer.newBuilder().setPosition(0x00200010).setId(0).build())
                .addPointer(Pointer.newBuilder().setPosition(0xfffe0030).setId(1).build()).build());
        return events.build().toByteArray();
    }

    @Test
    public void touchEventsRoundTrip() throws Exception {
        byte[] bytes = twoTouches();
        MotionEventList parsed = (MotionEventList) MotionEventList.parser.b(new ByteArrayInputStream(bytes));

        assertEquals(2, parsed.getEventCount());
        MotionEvent2 first = parsed.getEvent(0);
        assertEquals(Action.ACTION_DOWN, first.getAction());
        assertEquals(-1, first.getDownTime());
        MotionEvent2 second = parsed.getEvent(1);
        assertEquals(Action.ACTION_POINTER_DOWN, second.getAction());
        assertEquals(1, second.getDownTime());
        assertEquals(16, second.getMetaState());
        assertEquals(2, second.getPointersCount());
        assertEquals(1, second.getPointers(1).getId());
        assertEquals(0xfffe0030, second.getPointers(1).getIndex());
        assertArrayEquals(bytes, parsed.toByteArray());
    }

    @Test(expected = n.class)
    public void truncatedTouchEventsFail() throws Exception {
        byte[] bytes = twoTouches();
        MotionEventList.parser.b(new ByteArrayInputStream(Arrays.copyOf(bytes, bytes.length - 5)));
    }
}
