/*
 * Base fragment that shows the same blocking progress dialog as BaseActivity and forwards
 * database, injector and location calls to its host activity. The forwarding calls work only while
 * the fragment is attached to a BaseActivity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.taltarix.halal.R;

import java.util.Objects;

public class BaseFragment extends Fragment {

	protected ErrorHelper errorHelper;
	protected PermissionRequester eventBus;
	protected ProgressDialog progressDialog;

	//SHOW PROGRESS BAR
	public void showProgress() {
		// The dialog is built on the host activity, so this must run while the fragment is
		// attached.
		progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogCustom);
		progressDialog.setMessage(getString(R.string.label_please_wait));
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(true);
		progressDialog.show();
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	protected PreferenceManager2 getDatabase() {
		// requireNonNull throws NullPointerException when the fragment is detached, and the cast
		// throws ClassCastException if the host is not a BaseActivity.
		return ((BaseActivity) Objects.requireNonNull(getActivity())).getDatabase();
	}


	protected ActivityInjector getActivityComponent() {
		return ((BaseActivity) Objects.requireNonNull(getActivity())).getActivityComponent();
	}

	protected Boolean isLocationEnabled(Context context) {
		return ((BaseActivity) Objects.requireNonNull(getActivity())).isLocationEnabled(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
}
