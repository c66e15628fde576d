package com.view.text.config;

/**
 * Stand-in for the TagTextView library's tag kinds (not served): a tag of text.
 */
public enum Type {
    TEXT
}
