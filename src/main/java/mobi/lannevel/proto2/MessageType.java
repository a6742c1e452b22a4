/*
 * Lists the request and callback kinds as an enum whose constants carry numbers 0 to 18, matching
 * their declaration order. getNumber() returns the stored number, and forNumber maps a number back
 * to its constant.
 */
package mobi.lannevel.proto2;

public enum MessageType {
  /**
   * The first argument is accepted but not stored; only the second becomes value.
   */
  GET_NUMBER_OF_CAMERAS(0, 0),
  GET_ALL_CAMERA_DATA(1, 1),
  GET_CAMERA_INFO(2, 2),
  CAMERA_SERVICE_CONNECT(3, 3),
  GET_PARAMETERS(4, 4),
  SET_PARAMETERS(5, 5),
  CAMERA_SERVICE_DISCONNECT(6, 6),
  START_PREVIEW(7, 7),
  STOP_PREVIEW(8, 8),
  AUTO_FOCUS(9, 9),
  CANCEL_AUTO_FOCUS(10, 10),
  AUTO_FOCUS_CALLBACK(11, 11),
  TAKE_PICTURE(12, 12),
  SHUTTER_CALLBACK(13, 13),
  HANDSHAKE(14, 14),
  START_SMOOTH_ZOOM(15, 15),
  STOP_SMOOTH_ZOOM(16, 16),
  ZOOM_CALLBACK(17, 17),
  MAX_MESSAGE_NUM(18, 18);
  
  
  /**
   * For example, TAKE_PICTURE returns 12.
   */
  public final int getNumber() { return value; }
  
  // Returns null for numbers that have no constant
  public static MessageType forNumber(int value) {
    switch (value) {
      case 0: return GET_NUMBER_OF_CAMERAS;
      case 1: return GET_ALL_CAMERA_DATA;
      case 2: return GET_CAMERA_INFO;
      case 3: return CAMERA_SERVICE_CONNECT;
      case 4: return GET_PARAMETERS;
      case 5: return SET_PARAMETERS;
      case 6: return CAMERA_SERVICE_DISCONNECT;
      case 7: return START_PREVIEW;
      case 8: return STOP_PREVIEW;
      case 9: return AUTO_FOCUS;
      case 10: return CANCEL_AUTO_FOCUS;
      case 11: return AUTO_FOCUS_CALLBACK;
      case 12: return TAKE_PICTURE;
      case 13: return SHUTTER_CALLBACK;
      case 14: return HANDSHAKE;
      case 15: return START_SMOOTH_ZOOM;
      case 16: return STOP_SMOOTH_ZOOM;
      case 17: return ZOOM_CALLBACK;
      case 18: return MAX_MESSAGE_NUM;
      // Negative numbers and any above 18 yield null, so callers must check before use.
      default: return null;
    }
  }
  
  private static com.google.a.m internalValueMap =
        new MessageTypeMap();
  
  
  /**
   * Set once in the constructor and returned by getNumber().
   */
  private final int value;
  
  private MessageType(int index, int value) {
    this.value = value;
  }
  
}
