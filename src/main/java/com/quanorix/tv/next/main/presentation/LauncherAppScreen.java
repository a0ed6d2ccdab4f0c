package com.quanorix.tv.next.main.presentation;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The launcher-app screen, which LauncherAppScreenEntryPoint injects. The first commit holds no
 * layout or member of its own.
 */
@AndroidEntryPoint
public class LauncherAppScreen extends Fragment {
}
