package com.quanorix.commoncore.androidapi;

import unnamed.BaseFileProvider;

/**
 * Adds no behavior; everything is inherited from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider {
}
