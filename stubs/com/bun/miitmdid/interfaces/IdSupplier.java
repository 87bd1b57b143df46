// Stand-in for the MSA device-id SDK's ids (com.bun.miitmdid.interfaces.IdSupplier, not served).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
