package com.albevel.siminfopk.common_utils.network_utils.download_manager_utils;

import af.e_2;

public interface DownloadRepository {
    /**
     * The return type is plain Object, so callers must cast whatever comes back.
     */
    Object downloadFile(String url, String fileName, e_2 continuation);
}
