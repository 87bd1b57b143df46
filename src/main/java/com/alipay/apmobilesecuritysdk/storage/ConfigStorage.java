/*
 * Keeps string values encrypted with ValueCipher in two separate places: a preference store
 * reached through a Context (readConfig, writeConfig) and a JSON object kept per property name
 * (getStoredValue, saveValue). saveValue merges one encrypted entry into the JSON text that
 * SystemConfigReader.read returns for the name. It then writes the result both as a JVM system
 * property and as a file under external storage, and getStoredValue reads entries back through the
 * same reader. Every method swallows failures and answers with null or does nothing, so callers
 * cannot tell a missing value from an error.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ExternalStorage;
import unnamed.PreferenceStore;
import unnamed.StringChecker;
import unnamed.SystemConfigReader;
import unnamed.ValueCipher;

public class ConfigStorage {

    // Reads an encrypted value from the preference store and decrypts it
    public static String readConfig(final Context context, String storeName, String storeKey) {
        String value = null;

        if (context != null && !StringChecker.isBlank(storeName) && !StringChecker.isBlank(storeKey))
        {
            try {
                String storedValue = PreferenceStore.getString(context, storeName, storeKey, "");
                if (StringChecker.isBlank(storedValue)) {
                    return null;
                } else {
                    value = ValueCipher.decrypt(ValueCipher.getKey(), storedValue);
                }
            }
            catch (Throwable e) {
            }
        }

        return value;
    }

    /**
     * Synchronized on the class, as saveValue is, so within this process a lookup never runs in
     * the middle of a save's merge. JSONObject.getString throws when the key is absent, which
     * lands in the catch and yields null, as do unparsable JSON and decryption failures.
     */
    public static synchronized String getStoredValue(String propertyName, String key) {

        if (StringChecker.isBlank(propertyName) || StringChecker.isBlank(key)) {
            return null;
        }

        try {
            String jsonString = SystemConfigReader.read(propertyName);
            if (StringChecker.isBlank(jsonString)) {
                return null;
            }
            JSONObject json = new JSONObject(jsonString);
            String encryptedValue = json.getString(key);
            if (StringChecker.isBlank(encryptedValue)) {
                return null;
            }
            String decryptedStr = ValueCipher.decrypt(ValueCipher.getKey(), encryptedValue);
            return decryptedStr;
        } catch (Throwable e) {
            return null;
        }
    }
    /**
     * Encrypts the value and hands a one-entry map to PreferenceStore.putAll, so only storeKey is
     * written under that store name. Blank names or a null context make this a no-op, and any
     * failure is dropped.
     */
    public static void writeConfig(Context context, String storeName, String storeKey, String value) {
        if (!StringChecker.isBlank(storeName) && !StringChecker.isBlank(storeKey) && context != null) {
            try {
                String encryptedValue = ValueCipher.encrypt(ValueCipher.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(storeKey, encryptedValue);
                PreferenceStore.putAll(context, storeName, values);
            } catch (Throwable e) {
            }

        }
    }
    // Builds the encrypted entry, then stores it in the system property and the external config file
    public static synchronized void saveValue(String propertyName, String key, String value)
    {
        if (StringChecker.isBlank(propertyName) || StringChecker.isBlank(key))
        {
            return;
        }
        try
        {
            // Read-modify-write: entries under other keys are kept and only this key is replaced.
            // For example, {"a":"X"} plus saveValue(p, "b", v) gives {"a":"X","b":<encrypted v>}.
            String jsonString = SystemConfigReader.read(propertyName);
            JSONObject json = new JSONObject();

            if (StringChecker.isNotBlank(jsonString))
            {
                try
                {
                    json = new JSONObject(jsonString);
                }
                catch (Exception parseError)
                {
                    // Unparsable existing text is discarded, so earlier keys are lost and the
                    // object ends up holding only the new key.
                    json = new JSONObject();
                }
            }

            json.put(key, ValueCipher.encrypt(ValueCipher.getKey(), value));
            jsonString = json.toString();

            try
            {
                // A failure here, such as a SecurityException, is ignored so the file write below
                // still runs.
                System.setProperty(propertyName, jsonString);
            }
            catch (Throwable clearError)
            {

            }
            if(ExternalStorage.isAvailable()) {
                // One file per property name, at .SystemConfig/<propertyName> under the external
                // storage root.
                String CONFIG_DIR = ".SystemConfig" + File.separator + propertyName;
            try {
                if (ExternalStorage.isAvailable()) {
                    File sdDir = Environment.getExternalStorageDirectory();
                    File config = new File(sdDir, CONFIG_DIR);
                    // The JSON text replaces the file's content. A directory at the same path makes
                    // the write fail, and a failed write is not reported.
                    if (config != null) {
                        File parent = config.getParentFile();
                        if (parent != null && !parent.exists()) {
                            parent.mkdirs();
                        }
                        FileWriter writer = new FileWriter(config, false);
                        try {
                            writer.write(jsonString);
                        } finally {
                            writer.close();
                        }
                    }
                }
            } catch (Exception exception) {

            }
            }
        }
        catch (Throwable error)
        {

        }
    }
}
