/*
 * Declares a suspending download of the file at a URL under a given file name, with the result
 * delivered through a Kotlin Continuation.
 */
package com.albevel.siminfopk.common_utils.network_utils.download_manager_utils;

import kotlin.coroutines.Continuation;

public interface DownloadRepository {
    Object downloadFile(String url, String fileName, Continuation continuation);
}
