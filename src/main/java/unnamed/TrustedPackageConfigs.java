/*
 * Builds two PackageSignatures records with PackageInfoBuilder, once at class initialization. Each
 * record holds a package name, a minimum version, a primary certificate hash list and an alternate
 * one. Both records draw on the same shared hash sources.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.common.zzu;

@ShowFirstParty
@KeepForSdk
public class TrustedPackageConfigs {
    /**
     * com.google.android.gms record; each of its lists pairs a shared hash with a GMS-only one.
     */
    private static final PackageSignatures playServicesConfig;
    /**
     * com.android.vending record; its lists hold only the shared hashes.
     */
    private static final PackageSignatures vendingConfig;

    // Expected package name, minimum version and certificate hashes for Play services and the Play Store
    static {
        PackageInfoBuilder packageInfoBuilder = new PackageInfoBuilder();
        packageInfoBuilder.setPackageName("com.google.android.gms");
        packageInfoBuilder.setMinVersion(204200000L);
        // Kept in a local so the vending record below reuses the same shared hash.
        SignatureHashSource signatureHashSource = SignatureConstants.SHARED_CERT;
        packageInfoBuilder.setCertificates(zzu.zzk(signatureHashSource.getHash(), SignatureConstants.GMS_ONLY_CERT.getHash()));
        SignatureHashSource signatureHashSource2 = SignatureConstants.SHARED_ALTERNATE_CERT;
        packageInfoBuilder.setAlternateCertificates(zzu.zzk(signatureHashSource2.getHash(), SignatureConstants.GMS_ONLY_ALTERNATE_CERT.getHash()));
        playServicesConfig = packageInfoBuilder.build();
        PackageInfoBuilder packageInfoBuilder2 = new PackageInfoBuilder();
        packageInfoBuilder2.setPackageName("com.android.vending");
        packageInfoBuilder2.setMinVersion(82240000L);
        packageInfoBuilder2.setCertificates(zzu.zzj(signatureHashSource.getHash()));
        packageInfoBuilder2.setAlternateCertificates(zzu.zzj(signatureHashSource2.getHash()));
        vendingConfig = packageInfoBuilder2.build();
    }

}
