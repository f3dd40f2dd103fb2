package com.kongzue.dialogx.style;

/**
 * Plain stand-in for DialogX's MIUIStyle add-on, which no registry serves: DialogX's own Material look.
 */
public class MIUIStyle extends MaterialStyle {
}
