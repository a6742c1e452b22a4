package mobi.lannevel.client.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.hypori.vphone.R;

/**
 * Finds the remote apps whose labels hold what the user types, and launches the one picked.
 */
public class AppSearchActivity extends Activity implements TextWatcher, AdapterView.OnItemClickListener {

	private ListView results;
	private AppSearchAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_search);
		results = (ListView) findViewById(R.id.search_results);
		results.setOnItemClickListener(this);
		((EditText) findViewById(R.id.search_text)).addTextChangedListener(this);
	}

	@Override
	public void afterTextChanged(Editable criteria) {
		adapter = new AppSearchAdapter(this, this, criteria.toString());
		results.setAdapter(adapter);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		adapter.launchItem(position);
		finish();
	}
}
