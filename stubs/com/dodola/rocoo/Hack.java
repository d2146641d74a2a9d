// Stand-in for the RocooFix hot-patch library's Hack class: an empty class that patched classes
// name (Hack.class) so that they are not pre-verified against their own dex; it does nothing.
package com.dodola.rocoo;

public class Hack {
}
