/*
 * Empty common base type that the data classes extend.
 */
package com.cyvotia.tv.phone.models;

public class Model {

    public Model() {
    }
}
