// Stand-in for the Tencent GDT SDK's class of this name, with only the members this SDK calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {
}
