// Stand-in under a shrunk name for Volley's HTTP stack: the real library's HurlStack.
package com.android.volley.toolbox;

public class i extends HurlStack {
}
