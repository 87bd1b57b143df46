package com.ju.lang.ad.data;

/** The kind of cache a still-valid ad was kept in. */
public enum TorreRixAdValidCacheType {
}
