/*
 * Implements the listener by turning each callback into debug log text under the endpoint's log
 * tag, and does nothing else with the events. onConnect and onSessionEvent each build one
 * multi-line or compact string and log it once, while onLaunchFailure logs three separate lines.
 */
package mobi.lannevel.client.the_informant.endpoints.user_experience;

import android.content.ComponentName;

import java.util.List;

import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.logging.DebugLog;
import mobi.lannevel.proto.DecorationType;
import mobi.lannevel.proto.Rotation;
import mobi.lannevel.proto.ScreenSpec;
import mobi.lannevel.proto.Side;

class UserExperienceLogger implements UserExperienceListener {

  final UserExperienceEndpoint endpoint;

  UserExperienceLogger(UserExperienceEndpoint endpoint) {
    this.endpoint = endpoint;
  }

  @Override
  public void onConnect(Version protocolVersion, List<String> bypassComponentNames) {
    StringBuilder builder = new StringBuilder();
    builder.append("onConnect\n");
    builder.append("  Protocol Version: " + protocolVersion + "\n");
    builder.append("  Bypass Component Names\n");
    // bypassComponentNames must be non-null for this loop; an empty list logs only the heading
    // lines.
    for (String bypassComponentName : bypassComponentNames) {
      builder.append("    " + bypassComponentName + "\n");
    }
    DebugLog.debug(UserExperienceEndpoint.logTag, builder.toString());
  }

  @Override
  public void onDisconnect() {
    DebugLog.debug(UserExperienceEndpoint.logTag, "onDisconnect");
  }

  @Override
  public void onSessionEvent(
      Rotation rotation,
      ScreenSpec screenSpec,
      DecorationType portraitLeftDecorationType,
      Side portraitLeftDecorationSide,
      DecorationType portraitRightDecorationType,
      Side portraitRightDecorationSide,
      boolean bypassed,
      int packageUid,
      ComponentName componentName,
      boolean stopped) {
    // screenSpec must be non-null, because its portrait and landscape sizes are read directly.
    int portraitScreenWidth = screenSpec.getPortrait().getWidth();
    int portraitScreenHeight = screenSpec.getPortrait().getHeight();
    int landscapeScreenWidth = screenSpec.getLandscape().getWidth();
    int landscapeScreenHeight = screenSpec.getLandscape().getHeight();

    StringBuilder builder = new StringBuilder();
    // Packs the event into one compact line in which an uppercase letter marks a true flag; for
    // example bypassed, not stopped and uid 10057 give "Hs2749", followed by the bracketed
    // rotation, the portrait size, "->", the landscape size and the two decoration pairs.
    builder.append(bypassed ? "H" : "h");
    builder.append(stopped ? "S" : "s");
    builder.append(Integer.toHexString(packageUid));
    builder.append("[" + rotation + "]");
    builder.append("(" + portraitScreenWidth + "," + portraitScreenHeight + ")");
    builder.append("->");
    builder.append("(" + landscapeScreenWidth + "," + landscapeScreenHeight + ")");
    builder.append(
        "[" + portraitLeftDecorationType + "," + portraitLeftDecorationSide + "]");
    builder.append("[" + portraitRightDecorationType + "," + portraitRightDecorationSide + "]");

    // A null componentName adds nothing, so the line ends after the right decoration pair.
    builder.append(componentName != null ? "[" + componentName + "]" : "");

    DebugLog.debug(UserExperienceEndpoint.logTag, builder.toString());
  }

  @Override
  public void onLaunchFailure(ComponentName component, String reason) {
    DebugLog.debug(UserExperienceEndpoint.logTag, "onLaunchFailure");
    // Null arguments print as the text null instead of failing, and the component is shown in its
    // short flattened form.
    DebugLog.debug(UserExperienceEndpoint.logTag,
        "  Component: " + (component == null ? "null" : component.flattenToShortString()));
    DebugLog.debug(UserExperienceEndpoint.logTag,
        "  Message  : " + (reason == null ? "null" : reason));
  }
}
