package com.kongzue.dialogx.style;

/**
 * Plain stand-in for DialogX's KongzueStyle add-on, which no registry serves: DialogX's own Material look.
 */
public class KongzueStyle extends MaterialStyle {
}
