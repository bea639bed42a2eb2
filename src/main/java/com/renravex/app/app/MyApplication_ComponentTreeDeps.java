/*
 * Empty final class: it declares no fields, methods or behavior.
 */
package com.renravex.app.app;

public final class MyApplication_ComponentTreeDeps {
}
