/*
 * Stand-in for the maker's file-transfer library (not served): one item of a transfer.
 */
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
