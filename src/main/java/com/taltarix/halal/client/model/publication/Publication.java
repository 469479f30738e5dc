/*
 * Read-only record for one publication, with its category, author stamps, price, thumbnail, link
 * path, and lists of File and Media entries. The getters return fields as stored. getPriceRate is
 * the single derived value and turns the numeric price into display text.
 */
package com.taltarix.halal.client.model.publication;

import java.util.List;

public class Publication {

	private String category_name;
	private Integer category_id;
	private String created_at;
	private String created_by;
	private List<File> files;
	private Integer id;
	private List<Media> medias;
	private Integer permission;
	private Integer price;
	private String thumbnail;
	private String title;
	private Integer type;
	private String updated_at;
	private String updated_by;
	private String url_path;
	
	
	/**
	 * This getter and getUrlPath use camelCase names over snake_case fields, so bean-style tools
	 * see the properties categoryName and urlPath rather than the field names.
	 */
	public String getCategoryName() {
		return category_name;
	}
	public Integer getCategory_id() {
		return category_id;
	}
	public String getCreated_at() {
		return created_at;
	}
	public String getCreated_by() {
		return created_by;
	}
	public List<File> getFiles(){
		return files;
	}
	public Integer getId() {
		return id;
	}
	public List<Media> getMedias() {
		return medias;
	}
	
	public Integer getPermission() {
		return permission;
	}
	public Integer getPrice() {
		return price;
	}
	
	/**
	 * Returns "Free" when price is null or 0, otherwise "RM " followed by the number: 15 gives "RM
	 * 15" and -5 gives "RM -5". The null test runs first, so unboxing in price != 0 never throws.
	 */
	public String getPriceRate(){
		return this.price != null && this.price != 0 ? "RM "+this.price : "Free";
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public String getTitle() {
		return title;
	}
	public Integer getType() {
		return type;
	}
	public String getUpdated_at() {
		return updated_at;
	}
	public String getUpdated_by() {
		return updated_by;
	}
	public String getUrlPath() {
		return url_path;
	}

	
	
}
