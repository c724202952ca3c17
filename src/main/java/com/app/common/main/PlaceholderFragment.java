package com.app.common.main;

import androidx.fragment.app.Fragment;

/**
 * Empty page for a tab that has no page of its own.
 */
public final class PlaceholderFragment extends Fragment {
}
