/*
 * Updates the credentials list fragment for each Resource it observes. Loading starts the shimmer
 * placeholder, or stops and hides it. Success stores the list on the fragment, hands it to the
 * adapter either sorted by name or in received order according to the sort_by_name preference, and
 * shows the empty-history text only for an empty list. Error shows a short toast. The fragment's
 * binding, adapter and sharedPreferences fields must be set before any value arrives, or
 * checkNotNull or the uninitialized-property exception throws.
 */
package app.credentials.history;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.data.notes.Credential;
import app.databinding.ShimmerListBinding;

import core.common.data.state.Resource;

import com.dalbevex.myvault.R;

import app.extensions.Extensions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsStateObserver implements Observer {
    public final CredentialsListFragment fragment;

    public CredentialsStateObserver(CredentialsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Loading) {
            if (((Resource.Loading) resource).isLoading) {
                ShimmerListBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.shimmerViewContainerCredentials.startShimmer();
            } else {
                ShimmerListBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.shimmerViewContainerCredentials.stopShimmer();
                // The binding is read again from the fragment, and null-checked again, before the
                // container is hidden.
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                FrameLayout shimmerContainer = binding.shimmerViewContainerCredentials;
                Intrinsics.checkNotNullExpressionValue(shimmerContainer, "binding.shimmerViewContainerCredentials");
                // GONE removes the placeholder from the layout once loading finishes, so the list
                // takes its space.
                shimmerContainer.setVisibility(View.GONE);
            }
        } else if (resource instanceof Resource.Success) {
            // Stored first, so the unsorted branch and the empty check below both read the newly
            // received list; the cast is unchecked.
            this.fragment.credentialsList = (List<Credential>) ((Resource.Success) resource).data;
            SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // only marks the branch as finished.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            CredentialsAdapter adapter;
            List<Credential> credentials;
            // The preference defaults to false, so with no saved choice the list keeps the order
            // in which the resource delivered it.
            if (sharedPreferences.getBoolean("sort_by_name", false)) {
                adapter = this.fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                credentials = this.fragment.getCredentialsSortedByName();
            } else {
                adapter = this.fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                credentials = this.fragment.credentialsList;
                if (credentials == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("credentialsList");
                    throw null;
                }
            }
            // setCredentials also replaces the adapter's stored full list with this possibly
            // sorted list.
            adapter.setCredentials(credentials);

            List<Credential> credentialsList = this.fragment.credentialsList;
            if (credentialsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("credentialsList");
                throw null;
            }

            // The empty check uses the fragment's received list. INVISIBLE, unlike GONE, keeps the
            // text's space in the layout while items are shown.
            int visibility;
            TextView historyText;
            if (credentialsList.isEmpty()) {
                ShimmerListBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                historyText = binding.textViewCredentialsHistoryText;
                Intrinsics.checkNotNullExpressionValue(historyText, "binding.textViewCredentialsHistoryText");
                visibility = View.VISIBLE;
            } else {
                ShimmerListBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                historyText = binding.textViewCredentialsHistoryText;
                Intrinsics.checkNotNullExpressionValue(historyText, "binding.textViewCredentialsHistoryText");
                visibility = View.INVISIBLE;
            }
            historyText.setVisibility(visibility);
        } else if (resource instanceof Resource.Error) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the error arrives.
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String message = this.fragment.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
            Extensions.showToast(activity, message, Toast.LENGTH_SHORT);
        }

    }

}
