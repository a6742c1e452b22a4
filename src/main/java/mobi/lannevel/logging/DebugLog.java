/*
 * Formats log messages into one shared in-memory buffer and writes each to the Android log under a
 * fixed tag prefix. Each public method formats with java.util.Formatter syntax; emit then adds any
 * stack trace, sends the text at the matching Log priority and empties the buffer. The methods are
 * synchronized on the class because they share that buffer. Logging stays off until
 * setEnabled(true), since the flag starts false.
 */
package mobi.lannevel.logging;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class DebugLog {
    static ByteArrayOutputStream buffer;
    static PrintStream printStream;
    private static boolean enabled;

    static {
        buffer = new ByteArrayOutputStream();
        printStream = new PrintStream(buffer);
    }

    public static synchronized void verbose(String tag, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            // Priority 2 is Log.VERBOSE; the 3, 5 and 6 used below are DEBUG, WARN and ERROR.
            emit(tag, 2, null);
        }
    }

    public static synchronized void debug(String tag, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            emit(tag, 3, null);
        }
    }

    public static synchronized void debugWithThrowable(String tag, Throwable throwable, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            emit(tag, 3, throwable);
        }
    }

    public static synchronized void warn(String tag, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            emit(tag, 5, null);
        }
    }

    public static synchronized void warnWithThrowable(String tag, Throwable throwable, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            emit(tag, 5, throwable);
        }
    }

    public static synchronized void error(String tag, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            emit(tag, 6, null);
        }
    }

    public static synchronized void errorWithThrowable(String tag, Throwable throwable, String format, Object... args) {
        if (enabled) {
            printStream.format(format, args);
            emit(tag, 6, throwable);
        }
    }

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    static void emit(String tag, int priority, Throwable throwable) {
        // Relies on the public methods holding the class lock, since it reads and clears the
        // shared buffer.
        String fullTag = "Hypori " + tag;
        if (throwable != null) {
            printStream.append('\n');
            printStream.append(Log.getStackTraceString(throwable));
        }
        printStream.flush();
        String message = buffer.toString();
        // A single trailing newline is dropped so the log entry has no blank last line.
        if (message.endsWith("\n")) {
            Log.println(priority, fullTag, message.substring(0, message.length() - 1));
        } else {
            Log.println(priority, fullTag, message);
        }
        // Reset keeps this message out of the next one.
        buffer.reset();
    }
}
