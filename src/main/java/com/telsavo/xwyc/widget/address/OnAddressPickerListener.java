package com.telsavo.xwyc.widget.address;

/**
 * The AddressPicker's calls to its owner. Each *Start call asks for the list of the next level
 * (answered with provinceSuccess / citySuccess / districtSuccess) and passes the position picked
 * on the level before; onEnsure gives the names picked once the last open level is chosen.
 */
public interface OnAddressPickerListener {

    void onProvinceStart();

    void onCityStart(int provincePosition);

    void onDistrictStart(int cityPosition);

    void onStreetStart(int districtPosition);

    void onEnsure(int streetPosition, String province, String city, String district, String street);
}
