/*
 * Interface of three navigation callbacks; implementers decide what starting, finishing and
 * retrying do.
 */
package mobi.lannevel.accountmgr;

import android.content.Intent;

/*
* Callbacks for navigation requests.
*/
public interface Navigator {
  public void startActivity2(Class activity, Intent startingIntent);

  public void finish2();

  public void retry();

}
