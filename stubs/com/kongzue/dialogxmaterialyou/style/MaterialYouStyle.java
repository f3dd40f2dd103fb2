package com.kongzue.dialogxmaterialyou.style;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * Plain stand-in for DialogX's MaterialYouStyle add-on, which no registry serves: DialogX's own
 * Material look.
 */
public class MaterialYouStyle extends MaterialStyle {
}
