/*
 * Shows the contents of the private file network_usage.log, read into one string when the activity
 * is created.
 */
package mobi.lannevel.client.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.hypori.vphone.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * This activity will display the network_usage.log file stored by the application in the file directory.
 *
 */
public class NetworkUsageLogActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.network_usage_log);
		ActivityUtils.showVersionNumber(this);

		TextView tv = (TextView) findViewById(R.id.log_text_view);
		tv.setText(readLogFile());
	}

	/**
	 * Reads line by line and appends a newline after each line, so the text always ends with one
	 * unless the file is empty, which gives an empty string. If the file is missing or reading
	 * fails, the exception's localized message is shown in place of log text.
	 */
	private String readLogFile() {
		String result = "";

		try {
			FileInputStream inputStream = openFileInput("network_usage.log");
			StringBuilder builder = new StringBuilder();
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			String line = "";
			while (line != null) {
				line = bufferedReader.readLine();
				if (line != null) {
					builder.append(line);
					builder.append('\n');
				}
			}
			result = builder.toString();
			inputStream.close();
		} catch (FileNotFoundException e) {
			result = e.getLocalizedMessage();
		} catch (IOException e) {
			result = e.getLocalizedMessage();
		}

		return result;
	}
}
