package com.quanorix.commoncore.androidapi;

import androidx.core.content.FileProvider;

/**
 * Adds no behavior; everything is inherited from FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
