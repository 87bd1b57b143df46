/*
 * Reads five values out of an Android Bundle once, in the constructor, and returns them through
 * getters with no setters. Each getter returns its field from a try block whose finally clause
 * measures elapsed milliseconds and prints them when they pass a fixed threshold.
 */
package unnamed;

import android.os.Bundle;

public class BundleState {
    /**
     * Assigned only in the constructor; name and label stay null when the Bundle has no entry for
     * their key.
     */
    private String name;
    private int count;
    private String label;
    private int index;
    private float ratio;

    public BundleState(Bundle data) {
        // Keys come from StringCipher.encrypt; data must be non-null, and a missing key yields 0
        // or 0.0f instead of throwing.
        this.count = data.getInt(StringCipher.encrypt(""));
        this.label = data.getString(StringCipher.encrypt(""));
        this.name = data.getString(StringCipher.encrypt(""));
        this.index = data.getInt(StringCipher.encrypt(""));
        this.ratio = data.getFloat(StringCipher.encrypt(""));
    }

    public String getName() {
        long l0 = System.currentTimeMillis();
        try {
            return this.name;
        } finally {
            // Runs after the field is read, so the timing covers only that read.
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145092650L) System.out.println((l1) + "");
        }
    }

    public int getIndex() {
        long l0 = System.currentTimeMillis();
        try {
            return this.index;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145092650L) System.out.println((l1) + "");
        }
    }

    public float getRatio() {
        long l0 = System.currentTimeMillis();
        try {
            return this.ratio;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145092650L) System.out.println((l1) + "");
        }
    }

    public int getCount() {
        long l0 = System.currentTimeMillis();
        try {
            return this.count;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145092650L) System.out.println((l1) + "");
        }
    }

    public String getLabel() {
        long l0 = System.currentTimeMillis();
        try {
            return this.label;
        } finally {
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1755145092650L) System.out.println((l1) + "");
        }
    }
}
