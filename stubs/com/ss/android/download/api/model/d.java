// Stand-in for ByteDance's download SDK's d (not served): a model the download model hands on; the bridges only pass it along.
package com.ss.android.download.api.model;

public class d {
}
