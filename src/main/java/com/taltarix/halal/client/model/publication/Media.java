/*
 * Has no fields or methods, so each entry in Publication's medias list carries no data.
 */
package com.taltarix.halal.client.model.publication;

public class Media {


}
