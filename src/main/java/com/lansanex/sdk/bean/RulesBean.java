package com.lansanex.sdk.bean;

import java.io.Serializable;

/** Placeholder type of the config; the SDK reads none of its values. */
public class RulesBean implements Serializable {
}
