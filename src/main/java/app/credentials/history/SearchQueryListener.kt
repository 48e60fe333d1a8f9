/*
 * Filters the list shown by the fragment's adapter as the search text changes. Each change builds
 * a new list from the adapter's credentialsList, keeps the credentials whose title or username
 * contains the query, or all of them when the query is empty, and passes it to
 * setFilteredCredentials.
 */
package app.credentials.history

import androidx.appcompat.widget.SearchView
import app.data.notes.Credential
import java.util.Locale

/**
 * A query listener implementation that filters credentials by title or username
 * @param fragment our [CredentialsListFragment]
 */
class SearchQueryListener(private val fragment: CredentialsListFragment): SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {

        // The adapter is created in the fragment's onViewCreated, so this listener relies on that
        // having run first.
        val adapter = fragment.adapter!!

        val credentialList = adapter.credentialsList
        val newList = ArrayList<Credential>()

        if (newText.isNotEmpty()) {

            // The query and both fields are lowercased with the default locale, so "Mail" matches
            // a username like "gmail".
            val query = newText.toLowerCase(Locale.getDefault())

            for (credential in credentialList) {

                if (
                    credential.title!!.toLowerCase(Locale.getDefault()).contains(query) ||
                    credential.username!!.toLowerCase(Locale.getDefault()).contains(query)
                ) {

                    newList.add(
                        credential
                    )

                }

            }

        } else {

            newList.addAll(credentialList)

        }

        adapter.setFilteredCredentials(newList)

        return true

    }

    /**
     * Returning false lets SearchView carry out its default submit action.
     */
    override fun onQueryTextSubmit(query: String) = false

}
