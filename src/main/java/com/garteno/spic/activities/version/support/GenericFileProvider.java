package com.garteno.spic.activities.version.support;

import android.support.v4.content.FileProvider;

/**
 * 通用文件提供
 */
public class GenericFileProvider extends FileProvider {
}
