/*
 * Empty marker class; it holds no fields, so only its type carries meaning.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

public class CashEvent implements Serializable {
}
