/*
 * Holds one compile-time JSON string of theater records, giving a fixed theater list without any
 * network or disk access. The top-level object has a single key, data, holding an array of sixteen
 * objects. Each object has an id, a name, an image URL, and a location object. The location holds
 * two address lines, city, state, zipCode and a nested geolocation with latitude and longitude.
 * Any type that decodes this string must match that nesting and those field names.
 */
package com.gardenor.optimusprime.api

/**
 * A raw triple-quoted string is used, so its quotes and newlines need no escaping, and because it
 * is a const val it may hold no string templates. Decoders must treat address2 as nullable: it is
 * an empty string in every entry except id 7828, where it is null. Ids are neither sorted nor
 * contiguous; for example 10288 sits between 7817 and 7818, so do not rely on order or index.
 * Entries 7821 and 7822 share the same city, zip code and coordinates. Zip codes are JSON strings,
 * while coordinates are numbers, so 38.0010 decodes to the same double as 38.001.
 */
const val getMockTheaters = """{
"data": [
{
"id": 7814,
"name": "Maple Theatre",
"location": {
"address1": "101 Example Ave",
"address2": "",
"city": "Alderton",
"state": "CA",
"zipCode": "90001",
"geolocation": {
"latitude": 38.0001,
"longitude": -120.0001
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7815,
"name": "Harbor 14 Cinema",
"location": {
"address1": "202 Sample St",
"address2": "",
"city": "Birchfield",
"state": "CA",
"zipCode": "90002",
"geolocation": {
"latitude": 38.0002,
"longitude": -120.0002
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7816,
"name": "Summit 12 Cinema",
"location": {
"address1": "303 Demo Rd",
"address2": "",
"city": "Cedarvale",
"state": "CA",
"zipCode": "90003",
"geolocation": {
"latitude": 38.0003,
"longitude": -120.0003
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7817,
"name": "Lakeside Stadium Cinema",
"location": {
"address1": "404 Test Blvd",
"address2": "",
"city": "Dunmore",
"state": "CA",
"zipCode": "90004",
"geolocation": {
"latitude": 38.0004,
"longitude": -120.0004
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 10288,
"name": "Meadow Cinema",
"location": {
"address1": "505 Placeholder Drive",
"address2": "",
"city": "Eastbrook",
"state": "CA",
"zipCode": "90005",
"geolocation": {
"latitude": 38.0005001,
"longitude": -120.0005001
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7818,
"name": "Ridge Theatre",
"location": {
"address1": "606 Mock Ln",
"address2": "",
"city": "Fernwood",
"state": "CA",
"zipCode": "90006",
"geolocation": {
"latitude": 38.0006,
"longitude": -120.0006
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7819,
"name": "Brook Theatre",
"location": {
"address1": "707 Sample Avenue",
"address2": "",
"city": "Glenhaven",
"state": "CA",
"zipCode": "90007",
"geolocation": {
"latitude": 38.0007,
"longitude": -120.0007
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7820,
"name": "Crest 13 Cinema",
"location": {
"address1": "808 Example St",
"address2": "",
"city": "Hollowmere",
"state": "CA",
"zipCode": "90008",
"geolocation": {
"latitude": 38.0008,
"longitude": -120.0008
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7826,
"name": "Canyon Cinema 13",
"location": {
"address1": "909 Demo Ave",
"address2": "",
"city": "Ivybridge",
"state": "ID",
"zipCode": "83001",
"geolocation": {
"latitude": 43.0009,
"longitude": -115.0009
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7821,
"name": "Orchard 16 Cinema",
"location": {
"address1": "111 Orchard Pkwy",
"address2": "",
"city": "Juniper Falls",
"state": "CA",
"zipCode": "90010",
"geolocation": {
"latitude": 38.0010,
"longitude": -120.0010
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7822,
"name": "Orchard LUXE Cinema",
"location": {
"address1": "222 Orchard Pkwy",
"address2": "",
"city": "Juniper Falls",
"state": "CA",
"zipCode": "90010",
"geolocation": {
"latitude": 38.0010,
"longitude": -120.0010
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7823,
"name": "Willow 9 Cinema",
"location": {
"address1": "333 Quiet Way",
"address2": "",
"city": "Kingsford",
"state": "CA",
"zipCode": "90011",
"geolocation": {
"latitude": 38.0011,
"longitude": -120.0011
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7824,
"name": "Central Theatre and Multiplex",
"location": {
"address1": "444 Center St",
"address2": "",
"city": "Larchmont",
"state": "CA",
"zipCode": "90012",
"geolocation": {
"latitude": 38.0012,
"longitude": -120.0012
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7825,
"name": "Bayview Playhouse",
"location": {
"address1": "555 Shore St",
"address2": "",
"city": "Millbrook",
"state": "CA",
"zipCode": "90013",
"geolocation": {
"latitude": 38.0013,
"longitude": -120.0013
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7828,
"name": "Terrace LUXE Cinema & IMAX",
"location": {
"address1": "666 Crystal Boulevard",
"address2": null,
"city": "Northgate",
"state": "CA",
"zipCode": "90014",
"geolocation": {
"latitude": 38.0014,
"longitude": -120.0014
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
},
{
"id": 7827,
"name": "Hamlet Cinema",
"location": {
"address1": "777 West Example Lane",
"address2": "",
"city": "Oakvale",
"state": "ID",
"zipCode": "83002",
"geolocation": {
"latitude": 43.0015,
"longitude": -115.0015
}
},
"image": "https://media.example/static/theater/1.jpg?format=750w"
}
]
}"""
