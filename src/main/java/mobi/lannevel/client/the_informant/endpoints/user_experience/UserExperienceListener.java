/*
 * Declares the callbacks of the user experience endpoint: connecting with a protocol version and
 * the bypass component names, disconnecting, per-session screen and decoration state, and
 * application launch failures.
 */
package mobi.lannevel.client.the_informant.endpoints.user_experience;

import android.content.ComponentName;

import java.util.List;

import mobi.lannevel.client.the_informant.Version;
import mobi.lannevel.proto.DecorationType;
import mobi.lannevel.proto.Rotation;
import mobi.lannevel.proto.ScreenSpec;
import mobi.lannevel.proto.Side;

public interface UserExperienceListener {

  abstract public void onConnect(Version protocolVersion, List<String> bypassComponentNames);

  abstract public void onDisconnect();

  /**
   * Reports one snapshot of a session: the rotation, the screen spec, the decoration type and side
   * at each portrait edge, and the bypassed and stopped flags of the package with the given uid;
   * the logger below accepts a null componentName.
   */
  abstract public void onSessionEvent(
      Rotation rotation,
      ScreenSpec screenSpec,
      DecorationType portraitLeftDecorationType,
      Side portraitLeftDecorationSide,
      DecorationType portraitRightDecorationType,
      Side portraitRightDecorationSide,
      boolean bypassed,
      int packageUid,
      ComponentName componentName,
      boolean stopped);

  abstract public void onLaunchFailure(ComponentName component, String reason);
}
