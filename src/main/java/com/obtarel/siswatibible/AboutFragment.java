/*
 * Builds the about screen in code as one padded TextView showing the app name and the installed
 * version name.
 */
package com.obtarel.siswatibible;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The app's name and version. */
public final class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView about = new TextView(requireContext());
        // setPadding takes raw pixels, so the gap is 32 px on every screen density.
        about.setPadding(32, 32, 32, 32);
        try {
            // Reads the version of this app's own package; flags 0 asks for no extra package
            // details.
            String version = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            about.setText(getString(R.string.app_name) + "\nVersion " + version);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, only the app name is shown.
            about.setText(R.string.app_name);
        }
        return about;
    }
}
