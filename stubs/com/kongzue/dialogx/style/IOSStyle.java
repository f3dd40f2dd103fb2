package com.kongzue.dialogx.style;

/**
 * Plain stand-in for DialogX's IOSStyle add-on, which no registry serves: DialogX's own Material look.
 */
public class IOSStyle extends MaterialStyle {
}
