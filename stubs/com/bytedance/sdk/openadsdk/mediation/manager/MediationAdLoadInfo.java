// Stand-in for the ByteDance Pangle ad SDK's MediationAdLoadInfo (not served): an ad's eCPM / load record as the mediation managers list them.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdLoadInfo {
}
