/*
 * Handles a click by asking the fragment to open the credential editor with the clicked view and a
 * null credential.
 */
package app.credentials.history;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsClickListener implements View.OnClickListener {
    public final CredentialsListFragment fragment;

    public CredentialsClickListener(CredentialsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this.fragment.openCredentialEditor(view, null);
    }

}
