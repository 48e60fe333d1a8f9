/*
 * Reacts to backup results from SettingsViewModel's history data on the settings screen. It casts
 * each value to a Resource and ignores Loading. For Success it switches on the BackupAction's
 * ordinal: 0 shows the import-success snackbar, 1 offers the exported file through a share intent,
 * 2 shows the delete-success snackbar, and any other ordinal is ignored. For Error it shows a
 * short toast.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.crypto.UiHelper;
import app.model.BackupAction;

import core.common.data.state.Resource;

import com.dalbevex.myvault.R;

import app.extensions.Extensions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBackupObserver implements Observer
{
    public final SettingsFragment fragment;
    public SettingsBackupObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource result = (Resource) value;
        UiHelper.Utils utils;
        String str;

        int index;
        // Loading produces no UI change.
        if (result instanceof Resource.Loading) {
            // Nothing is shown while loading
        }
        else if (result instanceof Resource.Success) {
            BackupAction backupAction = (BackupAction)((Resource.Success)result).data;
            index = backupAction.ordinal();
            // Ordinal 0 goes to the else branch at the end, which shows the import-success
            // message.
            if (index != 0) {
	            String backupPath;
	            if (index != 1) {
		            if (index != 2) {
			            return;
		            }
		            utils = UiHelper.helper;
		            str = fragment.getString(R.string.settings_history_delete_success);
		            FragmentActivity activity = fragment.requireActivity();
		            utils.showSnackbar(str, activity);
	            } else {
		            // The export path is the external files directory plus a fixed file name. If
		            // the fragment has no context or that directory is unavailable, the path is
		            // the empty string.
		            ArrayList<String> filesToBeSent = new ArrayList<>();
		            Context fragmentContext = fragment.getContext();
		            if (fragmentContext != null) {
			            File externalFilesDir = fragmentContext.getExternalFilesDir(null);
			            if (externalFilesDir != null) {
				            str = externalFilesDir.getAbsolutePath();
			            } else {
				            str = null;
			            }
		            } else {
			            str = null;
		            }

		            if (str != null) {
			            File directory = new File(str);
			            backupPath = (new File(directory, "MyVaultCredentials.xls")).getAbsolutePath();
		            } else {
			            backupPath = "";
		            }

		            filesToBeSent.add(backupPath);
		            Context context = fragment.requireContext();
		            String subject = "MyVault Backup";
		            String content = "Exported backup file from My Vault";
		            String email = "";
		            Intrinsics.checkNotNullParameter(context, "context");
		            Intrinsics.checkNotNullParameter(subject, "subject");
		            Intrinsics.checkNotNullParameter(content, "content");
		            Intrinsics.checkNotNullParameter(email, "email");
		            Intrinsics.checkNotNullParameter(filesToBeSent, "fileAttachments");
		            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
		            intent.setType("text/html");
		            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		            intent.putExtra(Intent.EXTRA_TEXT, content);
		            // A one-element array holding an empty address leaves the recipient for the
		            // user to fill in.
		            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
		            // These flags let the receiving app open the content URIs made by FileProvider
		            // below.
		            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		            // collectionSizeOrDefault only sizes the list in advance; 10 is its fallback
		            // when the input size is unknown.
		            ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filesToBeSent, 10));
		            for (String path : filesToBeSent) {
			            files.add(new File(path));
		            }

		            // Only existing regular files are attached
		            ArrayList<File> existingFiles = new ArrayList<>();
		            for (File file : files) {
			            // An empty path gives a File that does not exist, so in that case no
			            // attachment is added.
			            if (file.exists() && !file.isDirectory()) {
				            existingFiles.add(file);
			            }
		            }

		            ArrayList attachmentUris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(existingFiles, 10));
		            for (File file : existingFiles) {
			            // The authority given here must match a FileProvider declared for the app,
			            // or getUriForFile throws.
			            attachmentUris.add(FileProvider.getUriForFile(context, "com.example.myvault.provider", file));
		            }

		            Collection attachments = CollectionsKt.toList(attachmentUris);
		            // EXTRA_STREAM is set only when at least one file exists, so the share sheet
		            // can open with no attachment.
		            if (!attachments.isEmpty()) {
			            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(attachments));
		            }

		            // The intent is started only when some activity can handle it; otherwise the
		            // export result is silently dropped.
		            if (intent.resolveActivity(context.getPackageManager()) != null) {
			            context.startActivity(intent);
		            }
	            }
            } else {
	            utils = UiHelper.helper;
	            str = fragment.getString(R.string.settings_backup_import_success);
	            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.settings_backup_import_success)");
	            FragmentActivity activity = fragment.requireActivity();
	            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
	            utils.showSnackbar(str, activity);
            }
        }
        else if (result instanceof Resource.Error) {
            // Errors show a toast rather than a snackbar, with a fixed generic message.
            FragmentActivity activity = fragment.requireActivity();
            str = fragment.getString(R.string.something_went_wrong);
            Extensions.showToast(activity, str, Toast.LENGTH_SHORT);
        }
    }
}
