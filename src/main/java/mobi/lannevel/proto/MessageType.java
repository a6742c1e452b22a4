/*
 * Sixteen message kinds, each with a number equal to its position, 0 through 15. getNumber returns
 * that number and forNumber maps a number back to its constant.
 */
package mobi.lannevel.proto;

public enum MessageType {
  GET_ALL_CAMERA_DATA(0, 0),
  GET_NUMBER_OF_CAMERAS(1, 1),
  GET_CAMERA_INFO(2, 2),
  CAMERA_SERVICE_CONNECT(3, 3),
  GET_PARAMETERS(4, 4),
  SET_PARAMETERS(5, 5),
  CAMERA_SERVICE_DISCONNECT(6, 6),
  START_PREVIEW(7, 7),
  STOP_PREVIEW(8, 8),
  AUTO_FOCUS(9, 9),
  CANCEL_AUTO_FOCUS(10, 10),
  TAKE_PICTURE(11, 11),
  HANDSHAKE(12, 12),
  START_SMOOTH_ZOOM(13, 13),
  STOP_SMOOTH_ZOOM(14, 14),
  MAX_MESSAGE_NUM(15, 15),
  ;

  public final int getNumber() { return value; }

  public static MessageType forNumber(final int value) {
    switch (value) {
      case 0: return GET_ALL_CAMERA_DATA;
      case 1: return GET_NUMBER_OF_CAMERAS;
      case 2: return GET_CAMERA_INFO;
      case 3: return CAMERA_SERVICE_CONNECT;
      case 4: return GET_PARAMETERS;
      case 5: return SET_PARAMETERS;
      case 6: return CAMERA_SERVICE_DISCONNECT;
      case 7: return START_PREVIEW;
      case 8: return STOP_PREVIEW;
      case 9: return AUTO_FOCUS;
      case 10: return CANCEL_AUTO_FOCUS;
      case 11: return TAKE_PICTURE;
      case 12: return HANDSHAKE;
      case 13: return START_SMOOTH_ZOOM;
      case 14: return STOP_SMOOTH_ZOOM;
      case 15: return MAX_MESSAGE_NUM;
      // Any number outside 0 to 15 gives null, so callers must check for null before using the
      // result.
      default: return null;
    }
  }

  private static com.google.a.m internalValueMap =
      new MessageTypeMap();

  /**
   * The number returned by getNumber; set from the constructor's second argument.
   */
  private final int value;

  MessageType(final int index, final int value) {
    this.value = value;
  }
}
