package org.tinker;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;

/**
 * The app's Tinker result service: a patch result is handled as Tinker's default does.
 */
public class AppTinkerResult extends DefaultTinkerResultService {
}
