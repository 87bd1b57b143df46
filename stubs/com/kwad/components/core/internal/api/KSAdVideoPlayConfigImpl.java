// Stand-in for Kuaishou's video play options implementation (com.kwad.components.core.internal.api, not served).
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {
}
