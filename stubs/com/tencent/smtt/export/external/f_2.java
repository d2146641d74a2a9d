// Stand-in for the Tencent X5 core's service object (obfuscated name kept as the code uses it):
// a(className) hands out the core's implementation of a webkit class. No X5 core is loaded, so it
// answers only what was put in beforehand, and null otherwise (callers then forward nothing).
package com.tencent.smtt.export.external;

import java.util.HashMap;
import java.util.Map;

public class f_2 {

    private final Map<String, Object> objects = new HashMap<>();

    public synchronized Object a(String className) {
        return objects.get(className);
    }

    public synchronized void put(String className, Object object) {
        objects.put(className, object);
    }
}
